<!DOCTYPE html>
<!-- The financing simulation page that LeadSimulationScriptTemplate fills: it shows the customer, the vehicle and the price. -->
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"></head>
<body>
<h3 id="produto"></h3>
<p>Cliente: <span id="nome"></span> · CPF <span id="cpf"></span></p>
<p>Contato: <span id="email"></span> · (<span id="ddd"></span>) <span id="telefone"></span></p>
<p>Veículo: <span id="ano"></span> · 0 km: <span id="zeroKm"></span></p>
<p>Valor: R$ <span id="preco"></span></p>
<script>
var v = {produto: "${checkFinancing}", nome: "${contatoprovider.nome}", cpf: "${contatoprovider.cpf}",
    email: "${contatoprovider.email}", ddd: "${contatoprovider.ddd}", telefone: "${contatoprovider.telefone}",
    ano: "${anuncio.anoModelo}/${anuncio.anoFabricacao}", zeroKm: "${anuncio.isEstoque0Km}", preco: "${anuncio.precoSimples}"};
for (var k in v) document.getElementById(k).textContent = v[k];
</script>
</body></html>
